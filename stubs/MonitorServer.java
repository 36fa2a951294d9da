// Stand-in for the monitor server, the host program that talks to the UPS and shuts other machines
// down. It binds a ConfigServiceInterface at the settings' RMI URL, holding one RemoteShutdown and
// the SNMP trap receivers in memory, and serves a plain page of them at <local URL>/SolarPowerPro.
// Run from the project's folder, after the build: java -cp target/classes stubs/MonitorServer.java
import cn.com.selberel.solar.console.SystemEnv;
import cn.com.sellato.data.bean.RemoteShutdown;
import cn.com.sellato.rmiInterface.ConfigServiceInterface;

import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Proxy;
import java.net.InetSocketAddress;
import java.net.URI;
import java.rmi.registry.LocateRegistry;
import java.rmi.registry.Registry;
import java.rmi.server.UnicastRemoteObject;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public class MonitorServer {
	static RemoteShutdown remoteShutdown = new RemoteShutdown();
	static final Map<String, String> receivers = new LinkedHashMap<>();
	// Kept here so that the exported service and the registry are never collected.
	static ConfigServiceInterface service;
	static Registry registry;

	public static void main(String[] args) throws Exception {
		service = (ConfigServiceInterface) Proxy.newProxyInstance(MonitorServer.class.getClassLoader(),
				new Class<?>[] { ConfigServiceInterface.class }, (proxy, method, a) -> {
			synchronized (receivers) {
				switch (method.getName()) {
				case "getRemoteShutdown": return remoteShutdown;
				case "setRemoteShutdown": return remoteShutdown = (RemoteShutdown) a[0];
				case "defaultRemoteShutdown": return remoteShutdown = new RemoteShutdown();
				case "getIpAddress": return new ArrayList<>(receivers.keySet());
				case "addTrapIpAddress": receivers.put((String) a[0], (String) a[1]); return null;
				case "deleteIpAddress": receivers.remove(a[0]); return null;
				case "hashCode": return System.identityHashCode(proxy);
				case "equals": return proxy == a[0];
				case "toString": return "MonitorServer";
				default: throw new UnsupportedOperationException(method.getName());
				}
			}
		});
		URI rmi = new URI(SystemEnv.getRmiURL());
		System.setProperty("java.rmi.server.hostname", rmi.getHost());
		registry = LocateRegistry.createRegistry(rmi.getPort());
		registry.rebind(rmi.getPath().substring(1), UnicastRemoteObject.exportObject(service, 0));

		HttpServer http = HttpServer.create(new InetSocketAddress("localhost", new URI(SystemEnv.getLocalURL()).getPort()), 0);
		http.createContext("/SolarPowerPro", exchange -> {
			byte[] page = page().getBytes("UTF-8");
			exchange.getResponseHeaders().set("Content-Type", "text/plain; charset=utf-8");
			exchange.sendResponseHeaders(200, page.length);
			exchange.getResponseBody().write(page);
			exchange.close();
		});
		http.start();
		System.out.println("MonitorServer: " + SystemEnv.getRmiURL() + " and " + SystemEnv.getLocalURL() + "/SolarPowerPro");
	}

	static String page() {
		synchronized (receivers) {
			RemoteShutdown r = remoteShutdown;
			StringBuilder page = new StringBuilder("SolarPower Pro monitor (stand-in)\n\nRemote shutdown\n")
					.append("batteryMode=").append(r.isBatteryMode())
					.append("\nbatteryModeTime=").append(r.getBatteryModeTime())
					.append("\nbatteryModeSeconds=").append(r.getBatteryModeSeconds())
					.append("\nbatteryLowLevel=").append(r.isBatteryLowLevel())
					.append("\nbatCapRemoteShutdown=").append(r.isBatCapRemoteShutdown())
					.append("\nbatCapacity=").append(r.getBatCapacity())
					.append("\noverTemperatureRemoteShutdown=").append(r.isOverTemperatureRemoteShutdown())
					.append("\nremoteIps=").append(r.getRemoteIps())
					.append("\nexecfile=").append(r.getExecfile())
					.append("\n\nSNMP trap receivers\n");
			receivers.forEach((ip, name) -> page.append(ip).append(' ').append(name).append('\n'));
			return page.toString();
		}
	}
}
