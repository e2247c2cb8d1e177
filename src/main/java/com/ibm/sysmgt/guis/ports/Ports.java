/*
 * Builds the ports view as a Swing panel. createGUI uses absolute positioning to place a bevelled
 * placeholder showing a centred loading label, then a PortsPanel with the same bounds. loadData
 * hands the loader and this object to PortsPanel.load. Text passes through getTextRC, which falls
 * back to the given text when no resource exists.
 */
package com.ibm.sysmgt.guis.ports;

import com.ibm.sysmgt.guis.guitools.GuiInterface2;
import com.ibm.sysmgt.guis.guitools.LoaderInterface;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.border.Border;

public class Ports extends JPanel implements GuiInterface2 {
	ResourceBundle rc = ResourceBundle.getBundle("com.ibm.sysmgt.guis.ports.PortsResource");
	private PortsPanel portsPanel;
	static Ports instance = null;
	JPanel dummy;

	public Component createGUI(LoaderInterface gl) throws Exception {
		// With a null layout, only the explicit setLocation and setSize calls decide where
		// children appear.
		setLayout(null);
		portsPanel = new PortsPanel();

		dummy = new JPanel();
		Border etch = BorderFactory.createLoweredBevelBorder();
		dummy.setBorder(etch);
		dummy.setLocation(0, 0);
		dummy.setSize(403, 325);
		add(dummy);
		dummy.setLayout(null);
		// Put "Loading data.." message on dummy panel.
		JLabel load = new JLabel(getTextRC("Loading data... please wait"));
		Dimension size = load.getPreferredSize();
		// Centres the label within a 400-pixel width; for example, a 160-pixel label lands at x =
		// 120, y = 150.
		load.setLocation((400-size.width)/2,150);
		load.setSize(size.width,size.height);
		dummy.add(load);

		// add ports panel on top of the dummy panel
		portsPanel.setLocation(0, 0);
		portsPanel.setSize(403, 325);
		add(portsPanel);
		return this;
	}

	public String getGuiTitle(LoaderInterface gl) {
		return getTextRC("Ports");
	}

	public void loadData(LoaderInterface gl) throws Exception {
		portsPanel.load(gl, this);
	}
	
	/**
	 * Keys are "ports." plus the text with spaces turned into underscores, e.g. "Ports" becomes
	 * "ports.Ports". A missing key returns the input unchanged.
	 */
	String getTextRC(String text) {
		try {
			text = rc.getString("ports." + text.replace(' ', '_'));
		} catch (MissingResourceException e) {
		}
		return text;
	}

	/**
	 * After this, createGUI has to run again before loadData, or portsPanel is null.
	 */
	public void CleanUp() {
		rc = null;
		instance = null;
		// Each removeAll is guarded separately so the second still runs if the first throws, and
		// finally clears portsPanel either way.
		try {
			portsPanel.removeAll();
		} catch (Exception e){}
		finally {
			portsPanel = null;
		}
		try {
			this.removeAll();
		} catch (Exception e1){}
	}
	
}
