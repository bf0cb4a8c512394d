package app.handler;

import com.blankj.utilcode.util.RomUtils;

/**
 * The device's ROM as utilcode's RomUtils reads it, and the ROM name lists that callers compare its
 * name with (R8 inlined RomUtils' isXxx checks as "list[0].equals(name)"). CryptoKeyStore's two
 * lists: which ROMs the first commit named there is not in the files and the comparison's result is
 * never used, so each holds one name that no ROM has.
 */
public final class DeviceConfig {
    public static final String[] keyNames = {""};
    public static final String[] fallbackKeyNames = {""};
    /** RomUtils' Xiaomi names: the reminder and shortcut notifications take their MIUI layouts on it. */
    public static final String[] brandsA = {"xiaomi"};
    /**
     * An alias of brandsA: the same array, so a change through either name shows in both.
     */
    public static final String[] MIUI = brandsA;
    /** The two ROMs whose launcher takes the foreground-only icon from Android 12 on: which the first
     * commit named is not in the files, so each holds one name that no ROM has. */
    public static final String[] brandsB = {""};
    public static final String[] brandsC = {""};
    /**
     * Each of these shares the array of brandsB or brandsC rather than holding a copy.
     */
    public static final String[] FOREGROUND_ICON_ROM = brandsB;
    public static final String[] FOREGROUND_ICON_ROM_ALT = brandsC;

    /** The ROM's name, lower case, as RomUtils gives it. */
    public final String keyName;
    /** The same name, as the notification code reads it. */
    public final String brand;
    public final String romName;

    /**
     * All three fields hold the one name passed in.
     */
    private DeviceConfig(String keyName) {
        this.keyName = keyName;
        this.brand = keyName;
        this.romName = keyName;
    }

    /**
     * Reads the ROM again and builds a new config on every call.
     */
    public static DeviceConfig defaultSettings() {
        return new DeviceConfig(RomUtils.getRomInfo().getName());
    }

    /**
     * The same as defaultSettings; no instance is cached.
     */
    public static DeviceConfig getDeviceInfo() {
        return defaultSettings();
    }

    /**
     * The same as defaultSettings; no instance is cached.
     */
    public static DeviceConfig getInstance() {
        return defaultSettings();
    }
}
