/*
 * Carries remote-shutdown settings as a serializable bean: each field starts with a default and
 * has a getter and a setter that stores the value unchecked, so callers must keep ranges and nulls
 * sensible themselves.
 */
package cn.com.sellato.data.bean;

import java.io.Serializable;

/**
 * @ClassName: RemoteShutdown
 * @Description: 远程关机，用于执行充就关机和当电池电量低于设置的百分比时关机
 *
 */
public class RemoteShutdown implements Serializable {

    /**
     * A fixed serialVersionUID lets previously serialized instances still be read after compatible
     * field changes; changing it makes them fail with InvalidClassException.
     */
    private static final long serialVersionUID = 7606665617932659173L;

    // 充就关机默认关，时间默认10
    private boolean batteryMode = false;
    private int batteryModeTime = 10;
    /**
     * Held apart from batteryModeTime with a default of 0; nothing here combines or checks the two
     * values.
     */
    private int batteryModeSeconds = 0;

    // 当电池电量低于设置值时关机，默认关
    private boolean batteryLowLevel = false;
    // 电池容量远程关机，容量默认30
    private boolean batCapRemoteShutdown = false;
    /**
     * Threshold read together with batCapRemoteShutdown; default 30.
     */
    private int batCapacity = 30;

    // 过温关机，默认开
    private boolean overTemperatureRemoteShutdown = true;

    // 远程关机目标地址
    private String remoteIps = "";

    // 关机时执行的文件
    private String execfile = "";

    public String getExecfile() {
        return execfile;
    }

    public void setExecfile(String execfile) {
        // A null argument is stored as given and replaces the empty default, so readers may need
        // to handle null.
        this.execfile = execfile;
    }


    public boolean isBatteryMode() {
        return batteryMode;
    }

    public void setBatteryMode(boolean batteryMode) {
        this.batteryMode = batteryMode;
    }

    public int getBatteryModeTime() {
        return batteryModeTime;
    }

    public void setBatteryModeTime(int batteryModeTime) {
        this.batteryModeTime = batteryModeTime;
    }

    public boolean isBatteryLowLevel() {
        return batteryLowLevel;
    }

    public void setBatteryLowLevel(boolean batteryLowLevel) {
        this.batteryLowLevel = batteryLowLevel;
    }

    public String getRemoteIps() {
        return remoteIps;
    }

    public void setRemoteIps(String remoteIps) {
        // Kept as one unparsed string; any splitting into addresses happens elsewhere.
        this.remoteIps = remoteIps;
    }

    public int getBatteryModeSeconds() {
        return batteryModeSeconds;
    }

    public void setBatteryModeSeconds(int batteryModeSeconds) {
        this.batteryModeSeconds = batteryModeSeconds;
    }

    public void setBatCapRemoteShutdown(boolean batCapRemoteShutdown) {
        this.batCapRemoteShutdown = batCapRemoteShutdown;
    }

    public boolean isBatCapRemoteShutdown() {
        return batCapRemoteShutdown;
    }

    public boolean isOverTemperatureRemoteShutdown() {
        return overTemperatureRemoteShutdown;
    }

    public void setOverTemperatureRemoteShutdown(
            boolean overTemperatureRemoteShutdown) {
        this.overTemperatureRemoteShutdown = overTemperatureRemoteShutdown;
    }

    public int getBatCapacity() {
        return batCapacity;
    }

    public void setBatCapacity(int batCapacity) {
        // Any int is accepted, including values outside 0 to 100.
        this.batCapacity = batCapacity;
    }

}
