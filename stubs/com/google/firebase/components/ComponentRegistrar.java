// Firebase stand-in: the component registrar interface; compile-only.
package com.google.firebase.components;

import java.util.List;

public interface ComponentRegistrar {
    List<?> getComponents();
}
