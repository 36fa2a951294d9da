/*
 * Tests both upgrade paths through the tray menu: online against a local Python HTTP server
 * serving stubs/upgrade, online with nothing listening, and a manual pick that is first cancelled
 * and then approved. Installing the package creates upgrade-1.0.1.txt in the working directory,
 * and each test removes it again.
 */
package cn.com.selberel.solar.upgrade;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import cn.com.selberel.solar.console.SystemEnv;
import cn.com.selberel.solar.console.TrayTestBase;

import java.awt.EventQueue;
import java.io.File;
import java.io.IOException;
import java.net.URI;
import java.net.URL;

import javax.swing.JFileChooser;

import org.junit.After;
import org.junit.Test;

/**
 * The package of the upgrade server's stand-in, stubs/upgrade, holds this one file.
 */
public class StartUpgradeTest extends TrayTestBase {
	private static final File INSTALLED = new File("upgrade-1.0.1.txt");

	@After
	public void removeInstalled() throws Exception {
		INSTALLED.delete();
		// Waits for the upgrade thread's finally block to enable both items again before the next
		// test clicks them.
		waitFor(() -> item("Online Upgrade").isEnabled() && item("Manually Upgrade").isEnabled());
	}

	@Test
	public void onlineUpgradeInstallsTheNewerPackage() throws Exception {
		// Serves stubs/upgrade on loopback at the port of the configured upgrade URL. The test
		// then polls /version until the server answers.
		Process server = new ProcessBuilder("python3", "-m", "http.server", String.valueOf(new URI(SystemEnv.getUpgradeURL()).getPort()),
				"--bind", "127.0.0.1", "--directory", "stubs/upgrade").start();
		try {
			waitFor(() -> {
				try {
					new URL(SystemEnv.getUpgradeURL() + "/version").openStream().close();
					return true;
				} catch (IOException e) {
					return false;
				}
			});
			click("Online Upgrade");
			assertEquals("The upgrade is installed.", closeDialog());
			assertTrue(INSTALLED.isFile());
		} finally {
			server.destroy();
		}
	}

	@Test
	public void onlineUpgradeWithTheServerDownShowsAnError() throws Exception {
		// With no server listening, opening the version URL throws, so the failure dialog appears
		// and nothing is installed.
		click("Online Upgrade");
		assertEquals("The upgrade failed.", closeDialog());
		assertFalse(INSTALLED.exists());
	}

	@Test
	public void manualUpgradeInstallsThePickedPackageAndCancelInstallsNothing() throws Exception {
		click("Manually Upgrade");
		// Cancelling makes the upgrade thread return without a dialog. Calling removeInstalled
		// then waits for the items to come back before the second click.
		EventQueue.invokeAndWait(showing(JFileChooser.class)::cancelSelection);
		removeInstalled();
		assertFalse(INSTALLED.exists());

		click("Manually Upgrade");
		JFileChooser chooser = showing(JFileChooser.class);
		EventQueue.invokeAndWait(() -> {
			// An absolute path, so the pick does not depend on the chooser's current directory.
			chooser.setSelectedFile(new File("stubs/upgrade/1.0.1.zip").getAbsoluteFile());
			chooser.approveSelection();
		});
		assertEquals("The upgrade is installed.", closeDialog());
		assertTrue(INSTALLED.isFile());
	}
}
