package com.ralterel.user.api

import com.google.gson.reflect.TypeToken
import com.ralterel.user.model.UserIdCard

// Type token describing the cached real-name info.
internal class RealNameInfoCacheType : TypeToken<UserIdCard>()
