// Replacement for the console's CIM helper: reads the managed system's CIM instances and value
// maps from a Properties file instead of its CIM server. Keys are "Class.instance.Property" for
// an instance's value ({a, b} is an array) and "Class.Property.code" for a value-map entry.
package com.ibm.sysmgt.guis.guitools;

import java.io.FileReader;
import java.io.IOException;
import java.io.Reader;
import java.util.Hashtable;
import java.util.Properties;
import java.util.Vector;

public class CimDataHelper {
	private Properties data = new Properties();

	public CimDataHelper(String file) throws IOException {
		try (Reader in = new FileReader(file)) {
			data.load(in);
		}
	}

	/** Property name -> value of that instance, or null when there is no such instance. */
	public Hashtable getProperties(String className, int instance) {
		Hashtable props = entries(className + "." + instance + ".");
		if (props == null) {
			return null;
		}
		for (Object name : props.keySet()) {
			String value = ((String) props.get(name)).trim();
			if (value.startsWith("{") && value.endsWith("}")) {
				Vector array = new Vector();
				for (String element : value.substring(1, value.length() - 1).split(",")) {
					if (!element.trim().equals("")) {
						array.addElement(element.trim());
					}
				}
				props.put(name, array);
			}
		}
		return props;
	}

	/** Value map code -> description of the class's property, or null when it has none. */
	public Hashtable getMappedValues(String className, int instance, String property) {
		return entries(className + "." + property + ".");
	}

	private Hashtable entries(String prefix) {
		Hashtable found = new Hashtable();
		for (String key : data.stringPropertyNames()) {
			if (key.startsWith(prefix)) {
				found.put(key.substring(prefix.length()), data.getProperty(key));
			}
		}
		return found.isEmpty() ? null : found;
	}
}
