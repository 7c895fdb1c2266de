/*
 * Reports network state in two ways. It asks ConnectivityManager for the active network, and it
 * walks the device's network interfaces looking for a usable IPv4 address.
 */
package io.galvafen.utils.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.util.Collections;

/**
 * Network state.
 */
public class Networks {

    public static boolean isConnected(Context context) {
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // With no connectivity service there is nothing to ask, so the device counts as offline.
        if (cm == null) {
            return false;
        }
        NetworkInfo info = cm.getActiveNetworkInfo();
        // No active network gives null info, which also counts as offline.
        return info != null && info.isConnected();
    }

    /**
     * @return the first IPv4 address of an interface that is up and not the loopback, null when
     * there is none
     */
    public static String getIpAddress(Context context) {
        try {
            // Interfaces are visited in the order the system lists them. When several are up, the
            // first one listed with an IPv4 address wins.
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (!ni.isUp() || ni.isLoopback()) {
                    continue;
                }
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    // IPv6 addresses are skipped, so an interface that has only IPv6 is passed
                    // over.
                    if (address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (SocketException e) {
            // A failure while listing interfaces or reading their state gives the same null as
            // finding no address.
            return null;
        }
        return null;
    }
}
