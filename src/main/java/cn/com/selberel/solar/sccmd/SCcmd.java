package cn.com.selberel.solar.sccmd;

import cn.com.selberel.solar.console.SystemEnv;

/**
 * Runs the monitor as a Windows service through the service control command, sc.
 */
public class SCcmd {
	public static final String SERVICE = "SolarPowerPro";

	/**
	 * 5000: the service is registered; else sc's exit code, -1 when sc does not run.
	 */
	public static int registerService(){
		int code = sc("create", SERVICE, "binPath=", SystemEnv.getServerCmd());
		return code == 0 ? 5000 : code;
	}

	public static int servercfgauto(){
		return sc("config", SERVICE, "start=", "auto");
	}

	public static int start(){
		return sc("start", SERVICE);
	}

	public static int stop(){
		return sc("stop", SERVICE);
	}

	public static boolean isRegistered(){
		return sc("query", SERVICE) == 0;
	}

	private static int sc(String... args){
		String[] command = new String[args.length + 1];
		command[0] = "sc";
		System.arraycopy(args, 0, command, 1, args.length);
		try {
			return new ProcessBuilder(command).inheritIO().start().waitFor();
		} catch (Exception e) {
			return -1;
		}
	}
}
