/*
 * Immutable pair of a normalized host name and a non-null InetAddress. Equality and hashing use
 * both parts, and toString prints the host, a slash, then the address text.
 */
package unnamed;

import java.net.InetAddress;
import java.util.Objects;

public final class HostAndAddress {
   public final String hostName;
   public final InetAddress address;

   public HostAndAddress(String hostName, InetAddress address) {
      // The address is checked before the host name, so a null address fails even when the host is
      // also bad.
      Objects.requireNonNull(address);
      this.address = address;
      String normHost = HostNames.normalize(hostName);
      // A null from normalize means the host name was rejected, and the constructor stops with an
      // illegal-argument error.
      if (normHost == null) {
         Errors.illegalArgument("unexpected hostname: ".concat(hostName));
         throw null;
      }
      this.hostName = normHost;
   }

   @Override
   public final boolean equals(Object other) {
      return other instanceof HostAndAddress && ((HostAndAddress)other).hostName.equals(this.hostName) && Equality.areEqual(((HostAndAddress)other).address, this.address);
   }

   @Override
   public final int hashCode() {
      int result = this.hostName.hashCode();
      // Standard 31-multiplier combination: 31 × host hash + address hash.
      result = 31 * result;
      return result + this.address.hashCode();
   }

   @Override
   public final String toString() {
      return (new StringBuilder(this.hostName)).append('/').append(this.address.getHostAddress()).toString();
   }
}
