/*
 * Handles the okhttp reply for one DownloadTask and reports progress and the outcome to
 * task.downloader. A task with a non-empty path streams the body into tempFile and renames it to
 * finalFile; an empty path buffers the body in memory and passes the bytes to onFinish. Only
 * successful downloads call runNextTaskIfExists after onFinish. Every failure reports through
 * onFinish alone, with code -2 for a rejected HTTP status and 0 otherwise.
 */
package org.cocos2dx.lib;

import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

import org.cocos2dx.okhttp3.Call;
import org.cocos2dx.okhttp3.Callback;
import org.cocos2dx.okhttp3.Response;

class DownloadCallback implements Callback {
    final DownloadTask task;

    DownloadCallback(DownloadTask task) {
        this.task = task;
    }

    @Override
    public void onFailure(Call call, IOException e) {
        // A transport failure reports the exception text with no data, and no next task is
        // started.
        task.downloader.onFinish(task.id, 0, e.toString(), null);
    }

    @Override
    public void onResponse(Call call, Response response) {
        InputStream is = null;
        byte[] buf = new byte[4096];
        long total = 0;
        long sumBytes = 0;
        FileOutputStream fos = null;

        try {
            // Statuses 200 to 206 count as success, including 206 for a ranged resume.
            if (response.code() >= 200 && response.code() <= 206) {
                // okhttp returns -1 here when the length is unknown, and that value reaches
                // onProgress unchanged.
                total = response.body().contentLength();

                // In case using same url to resume downloading and the server does not response the file size.
                if (task.path.length() > 0 && !Cocos2dxDownloader._resumingSupport.containsKey(task.url)) {
                    // Only the first response for a URL records whether it is resumable; a known
                    // size means yes.
                    if (total > 0) {
                        Cocos2dxDownloader._resumingSupport.put(task.url, true);
                    } else {
                        Cocos2dxDownloader._resumingSupport.put(task.url, false);
                    }
                }

                // Progress counts bytes already on disk; for example, with downloadStart 1000, a
                // first 4096-byte read of a 206 reports 5096. A 200 sends the whole file again.
                sumBytes = response.code() == 206 ? task.downloadStart : 0;
                is = response.body().byteStream();

                if (task.path.length() > 0) {
                    // A resumed download appends to the temp file; a fresh one, or a 200 that
                    // ignored the range, truncates it.
                    if (task.downloadStart > 0 && response.code() == 206) {
                        fos = new FileOutputStream(task.tempFile, true);
                    } else {
                        fos = new FileOutputStream(task.tempFile, false);
                    }
                    // Each read of up to 4096 bytes is written out and reported with its length,
                    // the running sum and the total.
                    for (; ; ) {
                        int len = is.read(buf);
                        if (len == -1) {
                            break;
                        }
                        sumBytes += len;
                        fos.write(buf, 0, len);
                        task.downloader.onProgress(task.id, len, sumBytes, total);
                    }
                    fos.flush();
                    String errorMsg = null;
                    // rename temp file to final file if successful, and run next task if exists
                    if (task.finalFile.exists()) {
                        if (task.finalFile.isDirectory()) {
                            // do nothing.
                        } else {
                            // If the old file cannot be deleted, errorMsg is set and the download
                            // stays in tempFile.
                            if (!task.finalFile.delete()) {
                                errorMsg = "Can't remove old file:"
                                        + task.finalFile.getAbsolutePath();
                            } else {
                                task.tempFile.renameTo(task.finalFile);
                            }
                        }
                    } else {
                        task.tempFile.renameTo(task.finalFile);
                    }
                    // Success reports no error and no data, then starts the next queued task.
                    if (errorMsg == null) {
                        task.downloader.onFinish(task.id, 0, null, null);
                        task.downloader.runNextTaskIfExists();
                    } else {
                        task.downloader.onFinish(task.id, 0, errorMsg, null);
                    }
                } else {
                    ByteArrayOutputStream os;
                    // With a known length the buffer is sized to fit in one allocation; otherwise
                    // it starts at 4096 bytes and grows.
                    if (total > 0) {
                        os = new ByteArrayOutputStream((int) total);
                    } else {
                        os = new ByteArrayOutputStream(4096);
                    }
                    for (; ; ) {
                        int len = is.read(buf);
                        if (len == -1) {
                            break;
                        }
                        sumBytes += len;
                        os.write(buf, 0, len);
                        task.downloader.onProgress(task.id, len, sumBytes, total);
                    }
                    // The whole body goes to onFinish as a byte array.
                    task.downloader.onFinish(task.id, 0, null, os.toByteArray());
                    task.downloader.runNextTaskIfExists();
                }
            } else if (response.code() == 416) {
                // remove unfinished temp file
                File tempFile = new File(task.path + task.downloader._tempFileNameSuffix);
                // The server refused the requested range; only a regular file at path plus
                // _tempFileNameSuffix is deleted before reporting -2.
                if (tempFile.exists() && tempFile.isFile()) {
                    tempFile.delete();
                }
                task.downloader.onFinish(task.id, -2, response.message(), null);
            } else {
                // Any other status reports -2 with the status message and touches no file.
                task.downloader.onFinish(task.id, -2, response.message(), null);
            }
        } catch (IOException e) {
            e.printStackTrace();
            // A read or write error reports code 0 with the exception text and leaves any partial
            // temp file in place.
            task.downloader.onFinish(task.id, 0, e.toString(), null);
        } finally {
            // Both streams and the body are closed on every path, including errors.
            try {
                response.body().close();
                if (is != null) {
                    is.close();
                }
                if (fos != null) {
                    fos.close();
                }
            } catch (IOException e) {
                Log.e("Cocos2dxDownloader", e.toString());
            }
        }
    }
}
