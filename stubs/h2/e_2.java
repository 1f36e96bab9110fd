// Stand-in for media3's DefaultHttpDataSource.Factory: j connect and k read timeouts, l cross-protocol
// redirects, m request properties, n user agent. open makes the request and maps failures to media3's
// error codes.
package h2;

import java.io.IOException;
import java.io.InputStream;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.UnknownHostException;
import java.util.Map;

import n0.i0;

public final class e_2 {
    public int j = 8000;
    public int k = 8000;
    public boolean l;
    public final Object m = new p3.a_2();
    public String n;

    public e_2(int unused) {
    }

    public InputStream open(String url) throws i0 {
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(j);
            connection.setReadTimeout(k);
            // With l false no redirect is followed at all, and with l true HttpURLConnection still
            // won't switch between http and https; media3 follows redirects itself, crossing
            // protocols only when allowed.
            connection.setInstanceFollowRedirects(l);
            if (n != null) connection.setRequestProperty("User-Agent", n);
            for (Object entry : ((p3.a_2) m).snapshot().entrySet()) {
                connection.setRequestProperty(String.valueOf(((Map.Entry) entry).getKey()), String.valueOf(((Map.Entry) entry).getValue()));
            }
            int status = connection.getResponseCode();
            if (status >= 400) throw new i0("Response code: " + status, null, 2004);
            return connection.getInputStream();
        } catch (ConnectException | UnknownHostException e) {
            throw new i0(e.toString(), e, 2001);
        } catch (SocketTimeoutException e) {
            throw new i0(e.toString(), e, 2002);
        } catch (IOException e) {
            throw new i0(e.toString(), e, 2000);
        }
    }
}
