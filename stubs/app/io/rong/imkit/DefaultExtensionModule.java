/*
 * Stand-in for RongCloud's IM SDK (io.rong.*), which no registry serves and whose service can't be
 * reached from here. DefaultExtensionModule: the module RongIM.init registers; its plugins are the
 * location and file entries (a new list on each call, which a subclass may change).
 */
package io.rong.imkit;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.plugin.CombineLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;

public class DefaultExtensionModule implements IExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> plugins = new ArrayList<>();
        plugins.add(new CombineLocationPlugin());
        plugins.add(new FilePlugin());
        return plugins;
    }
}
