/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. CombineLocationPlugin: the conversation input's "send a location" entry, one
 * of the default extension module's plugins (the app takes it out).
 */
package io.rong.imkit.plugin;

public class CombineLocationPlugin implements IPluginModule {
}
