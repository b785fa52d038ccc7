// Stand-in for Bukkit's FileConfiguration, kept in a YAML file.
package org.bukkit.configuration.file;

import java.io.*;
import java.util.*;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration {
	private final File file;
	private final Map<String, Object> values = new LinkedHashMap<>(), defaults = new LinkedHashMap<>();

	public FileConfiguration(File file) {
		this.file = file;
		try (Reader in = new FileReader(file)) {
			values.putAll(new Yaml().<Map<String, Object>>load(in));
		} catch (IOException e) {
		}
	}

	public void addDefault(String path, Object value) {
		defaults.put(path, value);
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		if (value) {
			defaults.forEach(values::putIfAbsent);
		}
	}

	public String getString(String path) {
		// A path that is missing from the file and was never copied gives null here, while Bukkit
		// falls back to the added default.
		return Objects.toString(values.get(path), null);
	}

	public void save() {
		file.getParentFile().mkdirs();
		try (Writer out = new FileWriter(file)) {
			new Yaml().dump(values, out);
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}
}
