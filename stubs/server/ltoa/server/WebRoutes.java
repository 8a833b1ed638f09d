package ltoa.server;

import java.nio.charset.StandardCharsets;

/**
 * Web pages: stands in for the pages of the app's site that a web screen opens and shares. The
 * share page carries the share meta tags the app reads (title, text, image on this server); the
 * plain page has only a title.
 */
class WebRoutes {
    WebRoutes(StandInServer server) {
        server.files.put("web/share.html", page("人人红包活动",
                "<meta share_title=\"抢红包啦\">"
                + "<meta share_content=\"人人红包，天天有红包\">"
                + "<meta share_img=\"" + server.url("/files/thumbnail.png") + "\">"));
        server.files.put("web/plain.html", page("人人红包", ""));
    }

    private static byte[] page(String title, String meta) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title>" + meta
                + "</head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8);
    }
}
