/*
 * Reads every IBMPSG_Port CIM instance through CimDataHelper and turns each one with a usable
 * reference designator into a display row of name, connector type, port type and powered-on state.
 * The constructor makes two passes. The first counts instances to size the arrays, and the second
 * re-reads each index and fills parallel arrays. makeHashtable then packs every row into a
 * Hashtable for getProperties. Display strings for connector and port types are passed through the
 * panel's getTextRC.
 */
package com.ibm.sysmgt.guis.ports;

import com.ibm.sysmgt.guis.guitools.CimDataHelper;

import java.util.Hashtable;
import java.util.Vector;

class PortsInfo {

	private String portName[];
	private String connectorType[];
	private String portType[];
	private String poweredOn[];
	private String className;
	private int portsNum;
	private Hashtable info;
	private Hashtable hash[];
	private CimDataHelper helper;
	PortsPanel portsPanel;
	int instanceNum;

	/***************************************************************************
	 * Constructor
	 **************************************************************************/
	public PortsInfo(CimDataHelper cimHelper, PortsPanel panel) {
		helper = cimHelper;
		info = new Hashtable();
		portsPanel = panel;
		className = "IBMPSG_Port";
		portsNum = 0;
		instanceNum = 0;
		// Stops at the first index whose properties are null, so instanceNum ends as the total
		// instance count while portsNum counts only kept ones. For example, with indices 0 to 4
		// present and two of them lacking both designators, instanceNum is 5 and portsNum is 3.
		for (Hashtable temp = helper.getProperties(className, instanceNum); temp != null; temp = helper
				.getProperties(className, ++instanceNum)) {
			// An instance is dropped only when both designators, once trimmed, are empty or
			// "<empty>" (in any case).
			if (((((String) temp.get("ExternalReferenceDesignator")).trim().equals(""))
					|| (((String) temp.get("ExternalReferenceDesignator")).trim()
							.equalsIgnoreCase("<empty>")))
					&& (((((String) temp.get("InternalReferenceDesignator")).trim()
							.equals("")) || (((String) temp
							.get("InternalReferenceDesignator")).trim()
							.equalsIgnoreCase("<empty>"))))) {
				continue;
			}
			portsNum++;
		}

		portName = new String[portsNum];
		connectorType = new String[portsNum];
		portType = new String[portsNum];
		poweredOn = new String[portsNum];
		hash = new Hashtable[portsNum];

		// ccount indexes kept rows so the arrays stay dense. This pass must apply the same skip
		// rule as the counting pass, or ccount would not end at portsNum.
		int ccount = 0;
		for (int i = 0; i < instanceNum; i++) {
			info = helper.getProperties(className, i);
			String external = ((String) info.get("ExternalReferenceDesignator")).trim();
			String internal = ((String) info.get("InternalReferenceDesignator")).trim();

			if (((external.equals("")) || (external.equalsIgnoreCase("<empty>")))
					&& ((internal.equals("")) || (internal.equalsIgnoreCase("<empty>")))) {
				continue;
			}
			// The external designator is preferred; the internal one is used only when the
			// external one is blank.
			if ((external.equals("")) || (external.equalsIgnoreCase("<empty>"))) {
				portName[ccount] = internal;
			}
			else {
				portName[ccount] = external;
			}
			StringBuffer tempString = new StringBuffer();
			
			// Getting connector types and their descriptions
			Hashtable cTypes = helper.getMappedValues(className, i, "ConnectorType");
			String cTypeDesc = "";
			Object objResult = info.get("ConnectorType");
			// A non-Vector ConnectorType value yields an empty connector type.
			if (objResult.getClass().getName().equals("java.util.Vector")) {
				Vector result = (Vector) objResult;			
				for (int k = 0; k < result.size(); k++) {
					String cType = (String) result.elementAt(k);
					// Code "0" is ignored. Without a mapping table the raw code is used; with one,
					// an unmapped code gives null and is skipped.
					if (!cType.equals("0")) {
						if (cTypes == null) {
							cTypeDesc = cType;
						}
						else {
							cTypeDesc = (String) cTypes.get(cType);
						}
						if (cTypeDesc != null) {
							/*
							 * When there are exactly two connector types and the second one
							 * has the same description as the first, the second is skipped.
							 * Otherwise the distinct descriptions are joined with ", ".
							 */
							if ((result.size() == 2) && (k == 1) && (tempString.toString().trim().equals(portsPanel.getTextRC(cTypeDesc).trim()))) {
									break;
							}
							else { // single connector or multiple UNIQUE connectors
								if (!tempString.toString().equals("")) {
									tempString.append(", ");
								}
								tempString.append(portsPanel.getTextRC(cTypeDesc));
							}
						}
					}
				}
				connectorType[ccount] = tempString.toString();
			}
			else {
				connectorType[ccount] = "";
			}

			Hashtable pTypes = helper.getMappedValues(className, i, "PortType");
			String pType = (String) info.get("PortType");
			String pTypeDesc;
			if (pTypes == null) {
				pTypeDesc = pType;
			}
			else {
				pTypeDesc = (String) pTypes.get(pType);
			}
			// A code of "0" or an unmapped code leaves the port type empty.
			if ((pTypeDesc != null) && (!pType.equals("0"))) {
				portType[ccount] = portsPanel.getTextRC(pTypeDesc);
			}
			else {
				portType[ccount] = "";
			}
			poweredOn[ccount] = (String) info.get("PoweredOn");
			// A missing value or "<empty>" is normalised to "", which isPoweredOnCapable relies
			// on.
			if ((poweredOn[ccount] == null) || (poweredOn[ccount].equals("<empty>"))) {
				poweredOn[ccount] = "";
			}
			ccount++;
		}
		makeHashtable();
	}

	/***************************************************************************
	 * makeHashtable() Creates hashtable for GUI.
	 **************************************************************************/
	private void makeHashtable() {
		// Row i gets the values at index i of each parallel array.
		for (int i = 0; i < portsNum; i++) {
			hash[i] = new Hashtable();
			hash[i].put("PortName", portName[i]);
			hash[i].put("ConnectorType", connectorType[i]);
			hash[i].put("PortType", portType[i]);
			hash[i].put("PoweredOn", poweredOn[i]);
		}
	}

	/***************************************************************************
	 * getPortsNum() Returns number of I/O ports instances.
	 **************************************************************************/
	public int getPortsNum() {
		return portsNum;
	}

	/***************************************************************************
	 * getPropertyNames() Returns Vector of "PropertyNames" shown on row
	 * headings.
	 **************************************************************************/
	public Vector getPropertyNames() {
		Vector temp = new Vector();

		// Labels follow the same order as the row keys PortName, ConnectorType, PortType and
		// PoweredOn.
		temp.addElement("Port name");
		temp.addElement("Connector type");
		temp.addElement("Port type");
		temp.addElement("Powered on");
		return temp;
	}

	/***************************************************************************
	 * getProperties(int instance) Returns hashtable of the properties.
	 **************************************************************************/
	public Hashtable getProperties(int instance) {
		// instance must be in 0 to portsNum - 1; any other value throws
		// ArrayIndexOutOfBoundsException.
		return hash[instance];
	}

	/***************************************************************************
	 * isPoweredOnCapable() Returns false if no ports are "PoweredonCapable",
	 * true otherwise.
	 **************************************************************************/
	public boolean isPoweredOnCapable() {
		int j = 0;
		// Stops at the first row with a non-empty PoweredOn. The result is false only if no row
		// has one, including when there are zero ports.
		for (j = 0; j < portsNum; j++) {
			if (!poweredOn[j].equals("")) {
				break;
			}
		}
		if (j == portsNum) {
			return false;
		}
		return true;
	}
}
