/*
 * Gson type token for deserializing a PageResultImpl of Book.
 */
package cn.gallevio.lsk.organization.api.repo

import cn.gallevio.lsk.organization.model.Book
import com.google.gson.reflect.TypeToken
import com.dorriza.base.model.api.page.PageResultImpl

class BooksPageType : TypeToken<PageResultImpl<Book>>()
