/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. PublicServiceProfile: only named by the cache listener's callbacks; the
 * stand-in has no public services, so none is ever handed on.
 */
package io.rong.imlib.model;

public class PublicServiceProfile {
}
