/*
 * Subclasses TypeToken so Gson can recover the User type at runtime.
 */
package com.ralterel.user.api

import com.google.gson.reflect.TypeToken
import com.ralterel.user.model.User

internal class SelfUserTypeToken : TypeToken<User>()
