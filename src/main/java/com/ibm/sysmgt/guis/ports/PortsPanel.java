package com.ibm.sysmgt.guis.ports;

import com.ibm.sysmgt.guis.guitools.LoaderInterface;

import java.awt.BorderLayout;
import java.util.Hashtable;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Table of the ports that PortsInfo keeps, one row per port. Texts go through the bundle of the
 * Ports panel that hosts it.
 */
public class PortsPanel extends JPanel {
	private Ports ports;

	public PortsPanel() {
		setLayout(new BorderLayout());
	}

	public void load(LoaderInterface gl, Ports ports) throws Exception {
		// Set before anything else: getTextRC, used for the headings below, reads this field.
		this.ports = ports;
		PortsInfo info = new PortsInfo(gl.getCimDataHelper(), this);
		String keys[] = { "PortName", "ConnectorType", "PortType", "PoweredOn" };
		// "Powered on" is the last column, shown only when some port reports it.
		int columns = info.isPoweredOnCapable() ? keys.length : keys.length - 1;
		// Headings are read by the same index as keys, so names must list them in that order.
		Vector names = info.getPropertyNames();
		Vector headings = new Vector();
		for (int j = 0; j < columns; j++) {
			headings.addElement(getTextRC((String) names.elementAt(j)));
		}
		Vector rows = new Vector();
		for (int i = 0; i < info.getPortsNum(); i++) {
			Hashtable props = info.getProperties(i);
			Vector row = new Vector();
			for (int j = 0; j < columns; j++) {
				// A key absent from the port's properties leaves a null cell.
				row.addElement(props.get(keys[j]));
			}
			rows.addElement(row);
		}
		add(new JScrollPane(new JTable(rows, headings)), BorderLayout.CENTER);
		// The "Loading data..." panel was added first, so it lies on top of this one.
		ports.dummy.setVisible(false);
		revalidate();
		repaint();
	}

	public String getTextRC(String text) {
		return ports.getTextRC(text);
	}
}
