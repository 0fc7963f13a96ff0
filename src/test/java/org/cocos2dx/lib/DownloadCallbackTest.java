/*
 * Drives Cocos2dxDownloader against a local mock server through a subclass. The subclass keeps the
 * last progress count and turns each finish into one line of id, error code, error text and, for
 * in-memory downloads, the body. Each test queues responses, creates tasks and waits up to ten
 * seconds for each finish line, so a finish that never comes shows as a failed assert rather than
 * a hang.
 */
package org.cocos2dx.lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The engine's downloads through DownloadCallback, against a local server. */
@RunWith(RobolectricTestRunner.class)
public class DownloadCallbackTest {
    @Rule
    public MockWebServer server = new MockWebServer();
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    private final BlockingQueue<String> finished = new LinkedBlockingQueue<>();
    private long downloaded;
    /**
     * The .tmp suffix matches the temp files the tests write and check beside each target path.
     */
    private final Cocos2dxDownloader downloader = new Cocos2dxDownloader(1, 5, ".tmp", 1) {
        @Override
        void onProgress(int id, long downloadBytes, long downloadNow, long downloadTotal) {
            // Keeps only the latest count, so after a run it holds the total reached by the last
            // download.
            downloaded = downloadNow;
        }

        @Override
        void onFinish(int id, int errCode, String errStr, byte[] data) {
            // Null data, as for file downloads, adds nothing to the line, so a successful file
            // download reads as id, 0, null.
            finished.add(id + " " + errCode + " " + errStr + (data == null ? "" : " " + new String(data, StandardCharsets.UTF_8)));
        }
    };

    private String download(int id, String path) throws InterruptedException {
        Cocos2dxDownloader.createTask(downloader, id, server.url("/file").toString(), path);
        // poll returns null after ten seconds, which fails the caller's equals instead of
        // blocking.
        return finished.poll(10, TimeUnit.SECONDS);
    }

    private static String read(File file) throws Exception {
        return new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
    }

    @Test
    public void aFileDownloadEndsInPlaceAndStartsTheNextQueuedTask() throws Exception {
        server.enqueue(new MockResponse().setBody("first"));
        server.enqueue(new MockResponse().setBody("second"));
        File first = new File(folder.getRoot(), "first");
        File second = new File(folder.getRoot(), "second");
        Cocos2dxDownloader.createTask(downloader, 1, server.url("/first").toString(), first.getPath());
        Cocos2dxDownloader.createTask(downloader, 2, server.url("/second").toString(), second.getPath());

        // The finishes arrive in the order the tasks were created.
        assertEquals("1 0 null", finished.poll(10, TimeUnit.SECONDS));
        assertEquals("2 0 null", finished.poll(10, TimeUnit.SECONDS));
        assertEquals("first", read(first));
        assertEquals("second", read(second));
        // No temp file is left beside a finished file.
        assertFalse(new File(first.getPath() + ".tmp").exists());
        // The last progress belongs to the second download, whose body is six bytes.
        assertEquals(6, downloaded);
    }

    @Test
    public void aDownloadResumesFromTheTempFile() throws Exception {
        File file = new File(folder.getRoot(), "file");
        server.enqueue(new MockResponse().setBody("abcdef"));
        assertEquals("1 0 null", download(1, file.getPath()));
        // The temp file holds three bytes, so the next request asks to resume from byte 3.
        Files.write(new File(file.getPath() + ".tmp").toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        server.enqueue(new MockResponse().setResponseCode(206).setBody("def"));

        assertEquals("2 0 null", download(2, file.getPath()));
        // Drops the first request, so the next one taken is task 2's.
        server.takeRequest();
        assertEquals("bytes=3-", server.takeRequest().getHeader("Range"));
        assertEquals("abcdef", read(file));
        // The count includes the bytes already on disk: 3 resumed plus 3 received gives 6.
        assertEquals(6, downloaded);

        // A server that ignores the range sends the whole file again, which replaces the part.
        Files.write(new File(file.getPath() + ".tmp").toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        // A plain 200 carrying all six bytes replaces the three temp bytes rather than appending
        // to them, so the file reads abcdef and the count is 6, not 9.
        server.enqueue(new MockResponse().setBody("abcdef"));
        assertEquals("3 0 null", download(3, file.getPath()));
        assertEquals("abcdef", read(file));
        assertEquals(6, downloaded);
    }

    @Test
    public void anEmptyPathDownloadsIntoMemory() throws Exception {
        server.enqueue(new MockResponse().setBody("in memory"));
        // An empty path hands the body to onFinish instead of writing a file.
        assertEquals("1 0 null in memory", download(1, ""));
    }

    @Test
    public void a416RemovesTheTempFile() throws Exception {
        File temp = new File(folder.getRoot(), "file.tmp");
        Files.write(temp.toPath(), "abc".getBytes(StandardCharsets.UTF_8));
        server.enqueue(new MockResponse().setResponseCode(416));

        // A 416 finishes with error code -2 and the status text, and deletes the partial file so
        // the next attempt starts from byte 0.
        assertEquals("1 -2 Client Error", download(1, new File(folder.getRoot(), "file").getPath()));
        assertFalse(temp.exists());
    }
}
