/*
 * Enum verifier that accepts 0, 1 and 2, the values mapped to unspecified, iOS and Android, and
 * rejects all other integers.
 */
package unnamed;

public final class PlatformValidator implements EnumVerifier {
   public static final EnumVerifier INSTANCE = new PlatformValidator();

   // Accepts only values that map to a known platform.
   @Override
   public final boolean isValid(int value) {
      PlatformInfo.Platform platform;
      if (value == 0) {
         platform = PlatformInfo.Platform.PLATFORM_UNSPECIFIED;
      } else if (value == 1) {
         platform = PlatformInfo.Platform.IOS;
      } else if (value != 2) {
         // Any other value, negatives included, maps to no platform and is rejected.
         platform = null;
      } else {
         platform = PlatformInfo.Platform.ANDROID;
      }

      return platform != null;
   }
}
