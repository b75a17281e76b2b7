package net.minecraft.launchwrapper;

import java.util.*;

// Stand-in: LaunchWrapper's launcher, for Mixin's global properties.
public class Launch {
    public static Map<String, Object> blackboard = new HashMap<>();
    public static LaunchClassLoader classLoader = new LaunchClassLoader();
}
