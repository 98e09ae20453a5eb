package host;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

import java.net.InetAddress;
import java.net.UnknownHostException;

/**
 * Host stand-in (Robolectric shadow) for the device's check whether a host is a numeric address
 * (android.net.InetAddresses.isNumericAddress): Robolectric's own shadow resolves any host name, so
 * "localhost" counts as numeric; on a device only an IPv4 or IPv6 literal does. The Aliyun OSS SDK
 * addresses an endpoint differently by that answer.
 */
@Implements(className = "libcore.net.InetAddressUtils", isInAndroidSdk = false, minSdk = 29)
public class ShadowInetAddressUtils {

    @Implementation
    protected static InetAddress parseNumericAddressNoThrow(String address) {
        if (address == null || !(address.matches("\\d{1,3}(\\.\\d{1,3}){3}") || address.contains(":"))) {
            return null;
        }
        try {
            return InetAddress.getByName(address);
        } catch (UnknownHostException e) {
            return null;
        }
    }
}
