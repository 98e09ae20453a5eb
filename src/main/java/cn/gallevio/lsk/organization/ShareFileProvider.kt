/*
 * Subclasses FileProvider without changes, giving the app its own provider class.
 */
package cn.gallevio.lsk.organization

import androidx.core.content.FileProvider

class ShareFileProvider: FileProvider()
