/*
 * Opens the SNMP manager from the tray and checks three cases: adding and deleting trap receivers
 * updates both the monitor's list and the window's model, a stopped monitor yields an error dialog
 * and no window, and closing the window of the program started through main ends it with an exit
 * status.
 */
package cn.com.sellato.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import cn.com.selberel.solar.console.SystemEnv;
import cn.com.selberel.solar.console.TrayTestBase;
import cn.com.selberel.solar.console.windows.SystemConsoleTray;

import java.awt.EventQueue;
import java.awt.event.WindowEvent;
import java.util.Arrays;

import org.junit.Test;

public class SNMPMainJFrameTest extends TrayTestBase {

	@Test
	public void snmpManagerAddsAndDeletesTrapReceivers() throws Exception {
		startMonitor();
		click("SNMP Manager");
		SNMPMainJFrame frame = showing(SNMPMainJFrame.class);
		for (String ip : new String[] { "10.0.0.7", "10.0.0.8" }) {
			frame.ipField.setText(ip);
			frame.nameField.setText("nms " + ip);
			EventQueue.invokeAndWait(frame.addButton::doClick);
		}
		EventQueue.invokeAndWait(() -> {
			frame.receiverList.setSelectedValue("10.0.0.7", false);
			frame.deleteButton.doClick();
		});
		assertEquals(Arrays.asList("10.0.0.8"), SystemEnv.lookupService().getIpAddress());
		assertEquals(Arrays.asList("10.0.0.8"), Arrays.asList(frame.receivers.toArray()));
		frame.setVisible(false);
	}

	@Test
	public void snmpManagerWithTheMonitorDownShowsAnError() throws Exception {
		stopMonitor();
		click("SNMP Manager");
		assertEquals("The monitor server does not answer.", closeDialog());
		assertFalse(SNMPMainJFrame.getInstanse().isShowing());
	}

	@Test
	public void snmpOnlyProgramEndsWhenItsWindowCloses() throws Exception {
		startMonitor();
		SystemConsoleTray.main(new String[0]);
		SNMPMainJFrame frame = showing(SNMPMainJFrame.class);
		try (AutoCloseable exit = catchExit()) {
			// Sent with invokeLater so this thread can wait for the exit status while the close is
			// handled.
			EventQueue.invokeLater(() -> frame.dispatchEvent(new WindowEvent(frame, WindowEvent.WINDOW_CLOSING)));
			waitFor(() -> exitStatus != null);
		}
		frame.dispose();
	}
}
