/*
 * URL stream handler bound to one protocol name that delegates connection opening to a
 * ConnectionOpener. It supplies default ports for http and https.
 */
package unnamed;

import java.net.Proxy;
import java.net.URL;
import java.net.URLConnection;
import java.net.URLStreamHandler;

public final class ProtocolStreamHandler extends URLStreamHandler
{

    public final ConnectionOpener connector;
    public final String protocol;

    public ProtocolStreamHandler(ConnectionOpener connector, String s)
    {
        this.connector = connector;
        protocol = s;
    }

    /**
     * Only "http" (80) and "https" (443) are handled. Any other protocol calls Logger2.unreachable
     * and returns 0.
     */
    public final int getDefaultPort()
    {
        if (protocol.equals("http"))
        {
            return 80;
        }
        if (protocol.equals("https"))
        {
            return 443;
        }
        Logger2.unreachable();
        return 0;
    }

    /**
     * Without an explicit proxy, the connector's own proxy field is used.
     */
    public final URLConnection openConnection(URL url)
    {
        return connector.open(url, connector.proxy);
    }

    public final URLConnection openConnection(URL url, Proxy proxy)
    {
        return connector.open(url, proxy);
    }
}
