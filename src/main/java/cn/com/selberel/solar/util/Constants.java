package cn.com.selberel.solar.util;

import java.awt.Image;
import java.awt.Toolkit;

public class Constants {
	/** Version of this program; an upgrade package is installed only when it is newer. */
	public static final String VERSION = "1.0.0";
	/** Tray icons while the monitor runs and while it does not. */
	public static final Image RUNIMG = Toolkit.getDefaultToolkit().getImage(Constants.class.getResource("/images/run.png"));
	public static final Image NORUNIMG = Toolkit.getDefaultToolkit().getImage(Constants.class.getResource("/images/norun.png"));
}
