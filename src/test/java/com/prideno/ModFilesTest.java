/*
 * Checks the mod's metadata resources against its compiled classes. It reads fabric.mod.json and
 * the first mixin config from the classpath as JSON, and confirms the mod id equals
 * RypeMod.MOD_ID. Every class listed under the main, client and modmenu entrypoints must implement
 * the interface the loader calls for that key. Every client mixin class must carry @Mixin in its
 * class file, which ASM reads from bytecode without loading the class.
 */
package com.prideno;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.terraformersmc.modmenu.api.ModMenuApi;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

import org.junit.jupiter.api.Test;
import org.objectweb.asm.AnnotationVisitor;
import org.objectweb.asm.ClassReader;
import org.objectweb.asm.ClassVisitor;
import org.objectweb.asm.Opcodes;

class ModFilesTest {
	/**
	 * Parses a classpath resource as one JSON object; the leading "/" makes getResourceAsStream
	 * look from the classpath root rather than this class's package.
	 */
	private static JsonObject read(String resource) throws IOException {
		try (Reader reader = new InputStreamReader(ModFilesTest.class.getResourceAsStream(resource), StandardCharsets.UTF_8)) {
			return JsonParser.parseReader(reader).getAsJsonObject();
		}
	}

	@Test
	void entrypointsAndMixinsNameClassesOfTheTypesTheLoaderNeeds() throws IOException, ClassNotFoundException {
		JsonObject mod = read("/fabric.mod.json");
		assertEquals(RypeMod.MOD_ID, mod.get("id").getAsString());
		Map<String, Class<?>> entrypointTypes = Map.of("main", ModInitializer.class, "client", ClientModInitializer.class, "modmenu", ModMenuApi.class);
		for (Map.Entry<String, Class<?>> entry : entrypointTypes.entrySet()) {
			for (JsonElement className : mod.getAsJsonObject("entrypoints").getAsJsonArray(entry.getKey())) {
				// Class.forName loads and initializes each named class, so a listed name that does
				// not exist fails with ClassNotFoundException rather than an assertion.
				assertTrue(entry.getValue().isAssignableFrom(Class.forName(className.getAsString())), className.getAsString());
			}
		}

		// Only the first mixin config listed in fabric.mod.json is checked.
		JsonObject mixins = read("/" + mod.getAsJsonArray("mixins").get(0).getAsString());
		for (JsonElement name : mixins.getAsJsonArray("client")) {
			// @Mixin stays in the class file only, where Mixin reads it.
			List<String> annotations = new ArrayList<>();
			// Class names are the config's package plus each client entry; SKIP_CODE skips method
			// bodies, so only class-level annotations reach the visitor.
			new ClassReader(mixins.get("package").getAsString() + "." + name.getAsString()).accept(new ClassVisitor(Opcodes.ASM9) {
				@Override
				public AnnotationVisitor visitAnnotation(String descriptor, boolean visible) {
					annotations.add(descriptor);
					// Returning null skips the annotation's values; only its descriptor is needed.
					return null;
				}
			}, ClassReader.SKIP_CODE);
			// Descriptors use the JVM form, slashes and a trailing semicolon.
			assertTrue(annotations.contains("Lorg/spongepowered/asm/mixin/Mixin;"), name.getAsString());
		}
	}
}
