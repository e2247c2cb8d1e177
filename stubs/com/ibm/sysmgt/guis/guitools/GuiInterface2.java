// Stand-in for the console's panel interface: what the console calls on a panel it loads.
package com.ibm.sysmgt.guis.guitools;

import java.awt.Component;

public interface GuiInterface2 {
	public Component createGUI(LoaderInterface gl) throws Exception;

	public String getGuiTitle(LoaderInterface gl);

	public void loadData(LoaderInterface gl) throws Exception;

	public void CleanUp();
}
