// Stand-in for the console's interface that it hands each panel.
package com.ibm.sysmgt.guis.guitools;

public interface LoaderInterface {
	public CimDataHelper getCimDataHelper();
}
