/*
 * Immutable value holding a token, its expiration timestamp and a response code. equals, hashCode
 * and toString all treat code 0 as an absent code.
 */
package unnamed;

public final class TokenResult
{
    public final String token;

    public final long tokenExpirationTimestamp;

    public final int responseCode;

    /**
     * The argument order is token, code, timestamp, which differs from the field order.
     */
    public TokenResult(String token, int responseCode, long j)
    {
        this.token = token;
        tokenExpirationTimestamp = j;
        this.responseCode = responseCode;
    }

    public final boolean equals(Object obj)
    {
        boolean flag = true;
        boolean flag1 = true;
        if (obj != this)
        {
            if (obj instanceof TokenResult)
            {
                obj = (TokenResult)obj;
                String s = ((TokenResult) (obj)).token;
                String s1 = token;
                // Tokens compare null-safely, and two null tokens match.
                if (s1 == null ? s != null : !s1.equals(s))
                {
                    return false;
                }
                long l = ((TokenResult) (obj)).tokenExpirationTimestamp;
                long l1 = tokenExpirationTimestamp;
                if (l1 == l)
                {
                    int j = ((TokenResult) (obj)).responseCode;
                    int i = responseCode;
                    boolean flag2;
                    // A zero code matches only another zero; non-zero codes are compared through
                    // EnumOrdinals.equal.
                    if (i == 0)
                    {
                        flag2 = flag1;
                        if (j == 0)
                        {
                            return flag2;
                        }
                    } else
                    {
                        flag2 = flag1;
                        if (EnumOrdinals.equal(i, j))
                        {
                            return flag2;
                        }
                    }
                    return false;
                } else
                {
                    return false;
                }
            } else
            {
                return false;
            }
        }
        return flag;
    }

    public final int hashCode()
    {
        int i = token == null ? 0 : token.hashCode();
        long l = tokenExpirationTimestamp;
        // A zero code hashes to 0, which keeps hashCode consistent with equals for absent codes.
        // The token and timestamp are folded in with the 1000003 multiplier, and the timestamp is
        // reduced to an int by XORing its high and low halves.
        int k = responseCode != 0 ? EnumOrdinals.hash(responseCode) : 0;
        return k ^ ((i ^ 0xf4243) * 1000003 ^ (int)(l >>> 32 ^ l)) * 1000003;
    }

    public final String toString()
    {
        String s = token;
        long l = tokenExpirationTimestamp;
        String s1;
        // Codes 1 to 3 print as names; 0 and any other code print "null".
        switch (responseCode)
        {
        case 2: // '\002'
            s1 = "BAD_CONFIG";
            break;

        case 3: // '\003'
            s1 = "AUTH_ERROR";
            break;

        case 1: // '\001'
            s1 = "OK";
            break;

        default:
            s1 = "null";
            break;
        }
        return (new StringBuilder()).append("TokenResult{token=").append(s).append(", tokenExpirationTimestamp=").append(l).append(", responseCode=").append(s1).append("}").toString();
    }
}
