// Compile-only stand-in: Tink's EngineWrapper (getInstance(algorithm, provider)).
package crypto;

import java.security.Provider;

public interface EngineSource {
    Object getInstance(String algorithm, Provider provider) throws Exception;
}
