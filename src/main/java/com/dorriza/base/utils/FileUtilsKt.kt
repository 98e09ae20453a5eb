/*
 * Deletes a file, or deletes each child of a directory recursively before the directory itself.
 */
package com.dorriza.base.utils

import java.io.File

fun File.deleteRecursively(){
    if (isDirectory){
        listFiles().forEach {
            it.deleteRecursively()
        }
        delete()
    }else if (exists()){
        delete()
    }
}
