package net.minecraft.launchwrapper;

// Stand-in: LaunchWrapper's class loader.
public class LaunchClassLoader {
}
