// Stand-in for the network SDK's host-config monitor callback
package tnc;

public interface TncMonitor {
}
