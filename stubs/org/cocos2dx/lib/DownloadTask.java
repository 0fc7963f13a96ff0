package org.cocos2dx.lib;

import java.io.File;

/** Stand-in for the Cocos engine's download task: what DownloadCallback reads of one download. */
class DownloadTask {
    Cocos2dxDownloader downloader;
    int id;
    String url;
    String path;
    long downloadStart;
    File tempFile;
    File finalFile;
}
