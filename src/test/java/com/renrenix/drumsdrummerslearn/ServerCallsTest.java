/*
 * Checks the server side of start-up and of CallPhpServer against PhpServer: registration and the
 * stored video ids and names, names in the device language, and that the remote file check leaves
 * redirect following as it found it. It also checks that a user with no uid is refused and that a
 * wrong reply gives null.
 */
package com.renrenix.drumsdrummerslearn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.renrenix.drumsdrummerslearn.util.CallPhpServer;
import com.renrenix.drumsdrummerslearn.util.PathsAndUtils;

import java.net.HttpURLConnection;

import org.junit.Test;
import org.robolectric.annotation.Config;

public class ServerCallsTest extends AppTestBase {

    @Test
    public void startRegistersTheUserAndStoresTheServersVideos() {
        assertTrue(sp.getBoolean("usersaved", false));
        // Ids are joined by "--" and each name is stored under its own id.
        assertEquals("srvVideo001--srvVideo002--srvVideo003", sp.getString("videosarray", ""));
        assertEquals("Drummer's warm-up", sp.getString("srvVideo001", ""));
        assertEquals("ok", new CallPhpServer(activity).connectServer());
    }

    @Test
    @Config(qualifiers = "es")
    public void spanishDeviceStoresTheSpanishNames() {
        assertEquals("Calentamiento del baterista", sp.getString("srvVideo001", ""));
    }

    @Test
    public void remoteFileCheckLeavesRedirectsOnForOtherConnections() {
        assertTrue(PathsAndUtils.check_remote_file_exists(server.url() + "checkonline.php?seccode=123"));
        // Following redirects is a JVM-wide default on HttpURLConnection, so it must still be true
        // for other connections after the check.
        assertTrue(HttpURLConnection.getFollowRedirects());
    }

    @Test
    public void userWithoutUidIsRefusedAndStaysUnsaved() {
        sp.edit().remove("uid").putBoolean("usersaved", false).commit();
        new CallPhpServer(activity).insertNewUser();
        // The default given here is true, so the test also fails if the flag is removed instead of
        // kept false.
        assertFalse(sp.getBoolean("usersaved", true));
    }

    @Test
    public void replyThatIsNotTheVideoJsonGivesNull() {
        // server_url points at a sub-path, so the reply is not the video list.
        sp.edit().putString("server_url", server.url() + "missing/").commit();
        assertNull(new CallPhpServer(activity).downloadVideos());
    }
}
