/*
 * Shows and edits the monitor's remote shutdown settings over RMI in one reused window.
 * getInstance binds the current service handle and fills the fields from getRemoteShutdown. Save
 * parses the three numeric fields, builds a RemoteShutdown from all the fields, sends it and shows
 * what the monitor returns; Default shows the monitor's defaults. A RemoteException shows the
 * server-not-running message and leaves the fields as they were.
 */
package cn.com.selberel.solar.view;

import cn.com.selberel.solar.componet.DisplayMessage;
import cn.com.sellato.data.bean.RemoteShutdown;
import cn.com.sellato.rmiInterface.ConfigServiceInterface;

import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JTextField;

/**
 * Edits the monitor's remote shutdown settings.
 */
public class ConfigFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Shared across calls to getInstance, so the fields and listeners are built only once.
	 */
	private static ConfigFrame instance;
	private ConfigServiceInterface requestService;

	JCheckBox batteryMode = new JCheckBox();
	JTextField batteryModeTime = new JTextField(10);
	JTextField batteryModeSeconds = new JTextField(10);
	JCheckBox batteryLowLevel = new JCheckBox();
	JCheckBox batCapRemoteShutdown = new JCheckBox();
	JTextField batCapacity = new JTextField(10);
	JCheckBox overTemperatureRemoteShutdown = new JCheckBox();
	JTextField remoteIps = new JTextField(20);
	JTextField execfile = new JTextField(20);
	JButton save = new JButton("Save");
	JButton defaults = new JButton("Default");

	/**
	 * In the two-column grid each row adds a label and then its field; Save and Default fill the
	 * last row.
	 */
	private ConfigFrame(){
		super("Configuration");
		setLayout(new GridLayout(0, 2));
		row("Shut down on battery", batteryMode);
		row("Battery mode time (min)", batteryModeTime);
		row("Battery mode seconds", batteryModeSeconds);
		row("Shut down on battery low", batteryLowLevel);
		row("Shut down below capacity", batCapRemoteShutdown);
		row("Battery capacity (%)", batCapacity);
		row("Shut down on over temperature", overTemperatureRemoteShutdown);
		row("Remote IPs", remoteIps);
		row("File to execute", execfile);
		add(save);
		add(defaults);

		save.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				RemoteShutdown rs = new RemoteShutdown();
				// All three numbers are parsed before anything is sent. A blank or non-integer
				// field, such as 30%, stops the save with the not-a-number message, and nothing
				// reaches the monitor.
				try {
					rs.setBatteryModeTime(Integer.parseInt(batteryModeTime.getText().trim()));
					rs.setBatteryModeSeconds(Integer.parseInt(batteryModeSeconds.getText().trim()));
					rs.setBatCapacity(Integer.parseInt(batCapacity.getText().trim()));
				} catch (NumberFormatException ex) {
					DisplayMessage.showErrorDialog("message.notnumber");
					return;
				}
				rs.setBatteryMode(batteryMode.isSelected());
				rs.setBatteryLowLevel(batteryLowLevel.isSelected());
				rs.setBatCapRemoteShutdown(batCapRemoteShutdown.isSelected());
				rs.setOverTemperatureRemoteShutdown(overTemperatureRemoteShutdown.isSelected());
				rs.setRemoteIps(remoteIps.getText());
				rs.setExecfile(execfile.getText());
				try {
					// The fields are refilled from the settings the monitor returns, not from what
					// was typed.
					showSettings(requestService.setRemoteShutdown(rs));
				} catch (RemoteException ex) {
					DisplayMessage.showErrorDialog("message.servernotrun");
				}
			}
		});

		defaults.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					showSettings(requestService.defaultRemoteShutdown());
				} catch (RemoteException ex) {
					DisplayMessage.showErrorDialog("message.servernotrun");
				}
			}
		});
		pack();
	}

	private void row(String label, JComponent field){
		add(new JLabel(label));
		add(field);
	}

	/**
	 * The one window, showing the settings the monitor holds now.
	 */
	public static ConfigFrame getInstance(ConfigServiceInterface requestService){
		if(instance == null){
			instance = new ConfigFrame();
		}
		// Replaced on each call, so the buttons always use the service passed last.
		instance.requestService = requestService;
		try {
			// On a remote failure the window is still returned. It shows the settings it held
			// before, or empty fields and unchecked boxes if it is new.
			instance.showSettings(requestService.getRemoteShutdown());
		} catch (RemoteException e) {
			DisplayMessage.showErrorDialog("message.servernotrun");
		}
		return instance;
	}

	private void showSettings(RemoteShutdown rs){
		batteryMode.setSelected(rs.isBatteryMode());
		batteryModeTime.setText(String.valueOf(rs.getBatteryModeTime()));
		batteryModeSeconds.setText(String.valueOf(rs.getBatteryModeSeconds()));
		batteryLowLevel.setSelected(rs.isBatteryLowLevel());
		batCapRemoteShutdown.setSelected(rs.isBatCapRemoteShutdown());
		batCapacity.setText(String.valueOf(rs.getBatCapacity()));
		overTemperatureRemoteShutdown.setSelected(rs.isOverTemperatureRemoteShutdown());
		remoteIps.setText(rs.getRemoteIps());
		execfile.setText(rs.getExecfile());
	}
}
