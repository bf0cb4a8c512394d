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

    /** The ROM's name, lower case, as RomUtils gives it. */
    public final String keyName;

    private DeviceConfig(String keyName) {
        this.keyName = keyName;
    }

    public static DeviceConfig defaultSettings() {
        return new DeviceConfig(RomUtils.getRomInfo().getName());
    }
}
