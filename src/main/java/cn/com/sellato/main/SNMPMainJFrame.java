/*
 * Manages the monitor's SNMP trap receivers over RMI. runSNMPService looks the service up afresh,
 * fills the list from getIpAddress and shows the window. Add sends the trimmed IP and name, and
 * Delete sends the selected entry. After each successful call the whole list is reloaded from the
 * monitor. A missing or failing service shows the server-not-running message.
 */
package cn.com.sellato.main;

import cn.com.selberel.solar.componet.DisplayMessage;
import cn.com.selberel.solar.console.SystemEnv;
import cn.com.sellato.rmiInterface.ConfigServiceInterface;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.rmi.RemoteException;

import javax.swing.DefaultListModel;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextField;

/**
 * The SNMP manager: lists, adds and deletes the monitor's SNMP trap receivers.
 */
public class SNMPMainJFrame extends JFrame {
	private static final long serialVersionUID = 1L;
	/**
	 * Created by getInstanse on first use and then kept, so later opens reuse the same window and
	 * list.
	 */
	private static SNMPMainJFrame instance;
	private ConfigServiceInterface requestService;

	DefaultListModel<String> receivers = new DefaultListModel<String>();
	JList<String> receiverList = new JList<String>(receivers);
	JTextField ipField = new JTextField(12);
	JTextField nameField = new JTextField(10);
	JButton addButton = new JButton("Add");
	JButton deleteButton = new JButton("Delete");

	/**
	 * Run alone, closing the window ends the program.
	 */
	public SNMPMainJFrame(){
		super("SNMP Manager");
		setDefaultCloseOperation(EXIT_ON_CLOSE);
		JPanel fields = new JPanel();
		fields.add(new JLabel("IP"));
		fields.add(ipField);
		fields.add(new JLabel("Name"));
		fields.add(nameField);
		fields.add(addButton);
		fields.add(deleteButton);
		add(fields, BorderLayout.NORTH);
		add(new JScrollPane(receiverList), BorderLayout.CENTER);

		addButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					// The list is reloaded only when the call returns without a RemoteException.
					requestService.addTrapIpAddress(ipField.getText().trim(), nameField.getText().trim());
					refresh();
				} catch (RemoteException ex) {
					DisplayMessage.showErrorDialog("message.servernotrun");
				}
			}
		});

		deleteButton.addActionListener(new ActionListener() {
			@Override
			public void actionPerformed(ActionEvent e) {
				try {
					// With nothing selected the click does nothing; otherwise the string the
					// monitor listed is sent back for deletion.
					if(receiverList.getSelectedValue() != null){
						requestService.deleteIpAddress(receiverList.getSelectedValue());
						refresh();
					}
				} catch (RemoteException ex) {
					DisplayMessage.showErrorDialog("message.servernotrun");
				}
			}
		});
		setSize(520, 300);
	}

	/**
	 * The one window the tray opens; closing it only hides it.
	 */
	public static SNMPMainJFrame getInstanse(){
		if(instance == null){
			instance = new SNMPMainJFrame();
			// Replaces the EXIT_ON_CLOSE set in the constructor, so closing this shared window
			// does not end the tray program.
			instance.setDefaultCloseOperation(HIDE_ON_CLOSE);
		}
		return instance;
	}

	public void runSNMPService(){
		requestService = SystemEnv.lookupService();
		try {
			// A failed lookup is turned into a RemoteException so it takes the same error path as
			// a failing refresh. The window is shown only after the list has loaded.
			if(requestService == null){
				throw new RemoteException(SystemEnv.getRmiURL());
			}
			refresh();
			setVisible(true);
		} catch (RemoteException e) {
			DisplayMessage.showErrorDialog("message.servernotrun");
		}
	}

	private void refresh() throws RemoteException {
		// Cleared first so the list matches the monitor's current receivers, with nothing left
		// from an earlier load.
		receivers.clear();
		for(String ip : requestService.getIpAddress()){
			receivers.addElement(ip);
		}
	}
}
