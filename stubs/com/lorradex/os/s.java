// Stand-in for the ad SDK's download-flow result (com.lorradex.os.s); holds nothing in the stand-in.
package com.lorradex.os;

public class s {
}
