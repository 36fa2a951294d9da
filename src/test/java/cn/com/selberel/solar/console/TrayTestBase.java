package cn.com.selberel.solar.console;

import static org.junit.Assert.fail;

import cn.com.selberel.solar.console.windows.MainConsole;
import cn.com.selberel.solar.console.windows.SystemConsoleTray;

import java.awt.CheckboxMenuItem;
import java.awt.EventQueue;
import java.awt.Menu;
import java.awt.MenuItem;
import java.awt.SystemTray;
import java.awt.Window;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.security.Permission;
import java.util.concurrent.Callable;

import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;

/**
 * Builds the tray as MainConsole does, with openURL recording the URL instead of opening a
 * browser, and works its menu as a user does. Needs a display with a system tray.
 */
public abstract class TrayTestBase {
	protected static SystemConsoleTray tray;
	protected static volatile String opened;
	protected static volatile Integer exitStatus;

	@BeforeClass
	public static void buildTray() {
		tray = new SystemConsoleTray(new MainConsole() {
			@Override
			public void openURL(String url) {
				opened = url;
			}
		});
	}

	@AfterClass
	public static void removeTray() throws Exception {
		tray.updateTray.setIsExit(true);
		SystemTray.getSystemTray().remove(tray.trayIcon);
		if (tray.runInAPP) {
			tray.stopservice("");
			waitFor(() -> SystemEnv.lookupService() == null);
		}
	}

	/** A menu item by its label, as the user sees it. */
	protected static MenuItem item(String label) {
		for (int i = 0; i < tray.popup.getItemCount(); i++) {
			MenuItem item = tray.popup.getItem(i);
			if (item instanceof Menu) {
				for (int j = 0; j < ((Menu) item).getItemCount(); j++) {
					if (((Menu) item).getItem(j).getLabel().equals(label)) {
						return ((Menu) item).getItem(j);
					}
				}
			}
			if (item.getLabel().equals(label)) {
				return item;
			}
		}
		throw new AssertionError(label);
	}

	/** Clicks the item on the event thread; a checkbox item toggles first, as AWT does. */
	protected static void click(String label) {
		MenuItem item = item(label);
		EventQueue.invokeLater(() -> {
			if (item instanceof CheckboxMenuItem) {
				CheckboxMenuItem box = (CheckboxMenuItem) item;
				box.setState(!box.getState());
				box.dispatchEvent(new ItemEvent(box, ItemEvent.ITEM_STATE_CHANGED, box,
						box.getState() ? ItemEvent.SELECTED : ItemEvent.DESELECTED));
			} else {
				item.dispatchEvent(new ActionEvent(item, ActionEvent.ACTION_PERFORMED, label));
			}
		});
	}

	protected static void waitFor(Callable<Boolean> condition) throws Exception {
		for (long end = System.currentTimeMillis() + 30000; !condition.call();) {
			if (System.currentTimeMillis() > end) {
				fail("timed out");
			}
			Thread.sleep(100);
		}
	}

	/** Waits for the clicks made so far, then for a showing window that is a T, or a dialog that holds one. */
	protected static <T> T showing(Class<T> type) throws Exception {
		EventQueue.invokeAndWait(() -> {
		});
		Object[] found = new Object[1];
		waitFor(() -> {
			for (Window window : Window.getWindows()) {
				Object content = window instanceof JDialog && window.isShowing()
						? ((JDialog) window).getContentPane().getComponents()[0] : window;
				if (window.isShowing() && type.isInstance(content)) {
					found[0] = content;
					return true;
				}
			}
			return false;
		});
		return type.cast(found[0]);
	}

	/** Waits for a message dialog, closes it and returns its text. */
	protected static String closeDialog() throws Exception {
		JOptionPane pane = showing(JOptionPane.class);
		EventQueue.invokeAndWait(SwingUtilities.getWindowAncestor(pane)::dispose);
		return (String) pane.getMessage();
	}

	/** Starts the monitor in-app, unless it runs already, and waits until the tray shows it. */
	protected static void startMonitor() throws Exception {
		if (tray.requestService == null) {
			click("Start Monitor");
			waitFor(() -> tray.requestService != null);
		}
	}

	protected static void stopMonitor() throws Exception {
		if (tray.requestService != null) {
			click("Stop Monitor");
			waitFor(() -> tray.requestService == null);
		}
	}

	/** Catches System.exit, keeping its status, until the returned object is closed. */
	protected static AutoCloseable catchExit() {
		exitStatus = null;
		System.setSecurityManager(new SecurityManager() {
			@Override
			public void checkPermission(Permission perm) {
			}

			@Override
			public void checkExit(int status) {
				exitStatus = status;
				throw new SecurityException("exit " + status);
			}
		});
		return () -> System.setSecurityManager(null);
	}
}
