/*
 * Parses an HTTP/1.x or ICY status line in the constructor and stores its parts as final fields;
 * any line it cannot split throws ProtocolException carrying the whole line.
 */
package unnamed;

import java.net.ProtocolException;

/**
 * HTTP状态行解析器，将"HTTP/1.1 200 OK"这样的行解析为版本号、状态码和消息
 */
public final class StatusLine {

    public final String statusLine;

    // HTTP小版本号，如HTTP/1.1中的1
    public final int minorVersion;

    // HTTP状态码，如200
    public final int code;

    // 状态消息，如"OK"
    public final String message;

    public StatusLine(String statusLine) throws ProtocolException {
        int codeStart;
        int minorVersion = 0;
        if (statusLine.startsWith("HTTP/1.")) {
            if (statusLine.length() < 9 || statusLine.charAt(8) != ' ') {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
            // The character after "HTTP/1." becomes the minor version: "HTTP/1.1 200 OK" gives 1
            // and a code starting at index 9, while a non-digit there is rejected.
            minorVersion = statusLine.charAt(7) - '0';
            if (minorVersion >= 0 && minorVersion <= 9) {
                codeStart = 9;
            } else {
                throw new ProtocolException("Unexpected status line: ".concat(statusLine));
            }
        } else if (statusLine.startsWith("ICY ")) {
            // ICY lines carry no version, so minorVersion stays 0 and the code starts right after
            // "ICY ".
            codeStart = 4;
        } else {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        if (statusLine.length() < codeStart + 3) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
        int code;
        try {
            code = Integer.parseInt(statusLine.substring(codeStart, codeStart + 3));
            String message = "";
            // Text after the three-digit code must follow a space: "HTTP/1.1 200 OK" yields code
            // 200 and message "OK", while "HTTP/1.1 200" yields an empty message.
            if (statusLine.length() > codeStart + 3) {
                if (statusLine.charAt(codeStart + 3) != ' ') {
                    throw new ProtocolException("Unexpected status line: ".concat(statusLine));
                }
                message = statusLine.substring(codeStart + 4);
            }
            this.message = message;
            this.code = code;
            this.statusLine = statusLine;
            this.minorVersion = minorVersion;
        } catch (NumberFormatException e) {
            throw new ProtocolException("Unexpected status line: ".concat(statusLine));
        }
    }
}
