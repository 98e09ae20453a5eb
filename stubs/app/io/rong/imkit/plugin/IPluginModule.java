/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. IPluginModule: an entry an extension module offers in the conversation input
 * (sending a location, a file...).
 */
package io.rong.imkit.plugin;

public interface IPluginModule {
}
