// Compile-only stand-in: Tink's EngineFactory policy interface (getInstance by algorithm) as DelegatingHolder implements it.
package crypto;

import java.security.GeneralSecurityException;

public interface EngineLookup {
    Object getCryptoProvider(String algorithm) throws GeneralSecurityException;
}
