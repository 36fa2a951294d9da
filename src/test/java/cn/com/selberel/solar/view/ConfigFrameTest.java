/*
 * Sets fields in the configuration window and clicks its buttons on the event thread, then checks
 * the monitor service: a save stores the values and Default restores them, while a malformed
 * number brings an error dialog and changes nothing.
 */
package cn.com.selberel.solar.view;

import static org.junit.Assert.assertEquals;

import cn.com.selberel.solar.console.SystemEnv;
import cn.com.selberel.solar.console.TrayTestBase;
import cn.com.sellato.data.bean.RemoteShutdown;

import java.awt.EventQueue;

import org.junit.Test;

public class ConfigFrameTest extends TrayTestBase {

	private static ConfigFrame open() throws Exception {
		startMonitor();
		click("Configuration");
		return showing(ConfigFrame.class);
	}

	@Test
	public void saveSendsTheSettingsAndDefaultRestoresThem() throws Exception {
		ConfigFrame frame = open();
		frame.batCapacity.setText("45");
		frame.remoteIps.setText("10.0.0.5,10.0.0.6");
		EventQueue.invokeAndWait(frame.save::doClick);
		RemoteShutdown saved = SystemEnv.lookupService().getRemoteShutdown();
		assertEquals(45, saved.getBatCapacity());
		assertEquals("10.0.0.5,10.0.0.6", saved.getRemoteIps());

		EventQueue.invokeAndWait(frame.defaults::doClick);
		assertEquals("30", frame.batCapacity.getText());
		assertEquals("", frame.remoteIps.getText());
		assertEquals(30, SystemEnv.lookupService().getRemoteShutdown().getBatCapacity());
	}

	@Test
	public void aLetterInANumberFieldShowsAnErrorAndSendsNothing() throws Exception {
		ConfigFrame frame = open();
		int capacity = SystemEnv.lookupService().getRemoteShutdown().getBatCapacity();
		// Capacity plus one makes the pending value differ from the stored one, so an unchanged
		// stored value afterwards shows the save sent nothing.
		frame.batCapacity.setText(String.valueOf(capacity + 1));
		// The second character is a letter O, not a zero.
		frame.batteryModeTime.setText("1O");
		// invokeLater lets this thread reach closeDialog while the click's error dialog is still
		// open.
		EventQueue.invokeLater(frame.save::doClick);
		assertEquals("Please enter a whole number.", closeDialog());
		assertEquals(capacity, SystemEnv.lookupService().getRemoteShutdown().getBatCapacity());
	}
}
