/*
 * Builds HTML strings for display: a comment line with coloured names, and whole article pages
 * that wrap given content. toComment escapes its text through escapeText. The article builders
 * insert their arguments as they are, so any markup in them renders as HTML. The article pages
 * carry inline scripts that resize large images to full width once the page loads.
 */
package com.dorriza.base.utils

import android.text.TextUtils
import java.util.Locale

object HtmlUtils {
    /**
     * Author and content are always escaped, and a non-empty reply switches to the "author @
     * reply: content" form. A null argument prints as the text null. For example, an author of
     * "<b>" appears as "&lt;b&gt;".
     */
    fun toComment(author: String?, reply: String?, content: String?): String {
        var html = String.format(
            Locale.getDefault(),
            "<font color='#496693'>%s</font>: %s",
            escapeText(author),
            escapeText(content)
        )
        if (!TextUtils.isEmpty(reply)) {
            html = String.format(
                Locale.getDefault(),
                "<font color='#496693'>%s</font> @ <font color='#496693'>%s</font>: %s",
                escapeText(author),
                escapeText(reply),
                escapeText(content)
            )
        }
        return html
    }

    private fun escapeText(text: String?): String? {
        return text?.let { TextUtils.htmlEncode(it) }
    }

    /**
     * The script is passed as the first %s argument, so its '100%' needs no %% escaping. Images
     * 200px or wider become full width. Iframes are resized 300 ms after load to a height of
     * window width × 9/16, for example 202.5 for a window 360 wide.
     */
    fun toArticleDetail(content: String?): String {
        return String.format(
            "<html><head><meta name=\"format-detection\" content=\"telephone=yes\" />" +
                    "<style> pre {overflow-x: auto;}</style>" +
                    "<head><body>%s%s</body></html>",
            "<script type=\"text/javascript\">" +
                    "     window.onload = function() {" +
                    "        var \$img = document.getElementsByTagName('img');" +
                    "        for (var p in \$img) {" +
                    "            if(\$img[p].width >=200){" +
                    "                \$img[p].style.width = '100%';" +
                    "                \$img[p].style.height = 'auto';" +
                    "            }" +
                    "        } setTimeout(function() {" +
                    "            \$iframe = document.getElementsByTagName('iframe');" +
                    "            var w = window.innerWidth;" +
                    "            for (var p in \$iframe) {" +
                    "                \$iframe[p].style.width = '100%';" +
                    "                \$iframe[p].style.height = w * 9 / 16;" +
                    "            }" +
                    "        }, 300)" +
                    "     }" +
                    "     </script>",
            content
        )
    }

    /**
     * Here the script sits inside the format string itself, so 100%% is needed to produce 100%.
     * Images wider than 300px become full width, and every image is centred as a block.
     */
    fun toArticleDetail1(content: String?): String {
        return String.format(
            "<html><head><style type=\"text/css\">body{ font-size:15px }  img { display:block; margin:0 auto }</style></head><body><script type='text/javascript'>window.onload = function(){var \$img = document.getElementsByTagName('img');for (var p in \$img) {if (\$img[p].width > 300) {\$img[p].style.width = '100%%';\$img[p].style.height ='auto';}}}</script>%s</body></html>",
            content
        )
    }

    /**
     * Fills title, category and time, in that order, above the content, and a null argument shows
     * as null. A grey bottom border under the category line separates it from the content.
     */
    fun toArticleContent2(
        title: String?,
        categoryName: String?,
        time: String?,
        content: String?
    ): String {
        return String.format(
            "<html><head>" +
                    "<meta name='format-detection' content='telephone=yes' />" +
                    "<style> pre {overflow-x: auto;}" +
                    ".category {" +
                    "margin-top:8px;" +
                    "border-bottom: solid;" +
                    "border-bottom-color: #eeeeee;" +
                    "border-width: 1px;" +
                    "padding-bottom: 10px;" +
                    "}" +
                    "</style>" +
                    "<head>" +
                    "<body>" +
                    "<div style='color:#333333;font-size:17px'>%s</div>" +
                    "<div class='category'>" +
                    "<span style='color:#333333; font-size:14px'>%s</span> " +
                    "<span style='padding-top:1px; color:#999999'>|</span> " +
                    "<span style='color:#999999; font-size:14px'>%s</span>" +
                    "</div>" +
                    "<div style='margin-top:10px;'>%s</div>" +
                    "" +
                    "</body>" +
                    "</html>",
            title,
            categoryName,
            time,
            content
        )
    }
}
