// Stand-in for the ad SDK's HTTP request URL: path part (o) and query (q)
package com.bytedance.sdk.component.b.b;

public interface t_2 {
    String o();

    String q();
}
