/*
 * Takes the default input plugins that the Rong IM kit offers for a conversation type and removes
 * the location and file plugins before returning the list.
 */
package com.gallevio.message.rong;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.plugin.CombineLocationPlugin;
import io.rong.imkit.plugin.IPluginModule;
import io.rong.imkit.widget.provider.FilePlugin;
import io.rong.imlib.model.Conversation;

import java.util.List;
import java.util.ListIterator;

public class MyExtensionModule extends DefaultExtensionModule {

    @Override
    public List<IPluginModule> getPluginModules(Conversation.ConversationType conversationType) {
        List<IPluginModule> pluginModules = super.getPluginModules(conversationType);
        // Removing through the iterator rather than through the list keeps the ongoing walk valid
        // as the list shrinks.
        ListIterator<IPluginModule> it = pluginModules.listIterator();
        while (it.hasNext()){
            IPluginModule module = it.next();
            if (module instanceof CombineLocationPlugin) {
                //屏蔽定位
                it.remove();
            }
            if (module instanceof FilePlugin) { //Rong FilePlugin
                //屏蔽文件
                it.remove();
            }
        }
        return pluginModules;
    }

}
