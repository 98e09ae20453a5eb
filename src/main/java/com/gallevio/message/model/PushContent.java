/*
 * Plain data model for a push notice: status, type, channel, title and content, sound type, scope
 * with its id, schedule time, message and role names.
 */
package com.gallevio.message.model;

import com.dorriza.base.model.BaseModel;

import java.util.List;

public class PushContent extends BaseModel {

    public int status;

    public int type;

    public int channel;
    public String channelDesc;

    public String title;

    public String content;

    public int soundType;

    public String scopeId;

    public int scope;
    public String scopeDesc;

    public String scheduleTime;

    public String message;

    public List<String> roles;
}
