package cn.com.selberel.solar.componet;

import java.util.ResourceBundle;

import javax.swing.JOptionPane;

/**
 * Shows the text of a key of the message bundle in a dialog.
 */
public class DisplayMessage {
	private static final ResourceBundle messages = ResourceBundle.getBundle("message");

	public static void showErrorDialog(String key){
		JOptionPane.showMessageDialog(null, messages.getString(key), "SolarPower Pro Server", JOptionPane.ERROR_MESSAGE);
	}

	public static void showInfoDialog(String key){
		JOptionPane.showMessageDialog(null, messages.getString(key), "SolarPower Pro Server", JOptionPane.INFORMATION_MESSAGE);
	}
}
