// Stand-in for the console: opens a panel class in a window, fills it from a CIM data file, and
// cleans it up when the window closes. Usage: Loader <panel class> <data file>
package com.ibm.sysmgt.guis.guitools;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;

import javax.swing.JFrame;

public class Loader implements LoaderInterface {
	private CimDataHelper helper;

	public Loader(CimDataHelper helper) {
		this.helper = helper;
	}

	public CimDataHelper getCimDataHelper() {
		return helper;
	}

	public static void main(String[] args) throws Exception {
		final GuiInterface2 gui = (GuiInterface2) Class.forName(args[0]).getDeclaredConstructor().newInstance();
		Loader gl = new Loader(new CimDataHelper(args[1]));
		JFrame frame = new JFrame(gui.getGuiTitle(gl));
		frame.getContentPane().add(gui.createGUI(gl));
		frame.getContentPane().setPreferredSize(new Dimension(403, 325));
		frame.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
		frame.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				gui.CleanUp();
			}
		});
		frame.pack();
		frame.setVisible(true);
		gui.loadData(gl);
	}
}
