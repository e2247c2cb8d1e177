/*
 * Exercises the Ports panel end to end against CIM data written to a temporary properties file,
 * which CimDataHelper reads in place of a CIM server. Each test builds a Loader on that file,
 * drives Ports through createGUI and then loadData as the console does, and inspects the resulting
 * Swing tree. The table is reached by position, so the tests rely on the loading panel being child
 * 0 of Ports and the ports panel child 1, with its scroll pane first. Covered are the title and
 * loading message, which ports become rows, how codes become text, and what CleanUp leaves.
 */
package com.ibm.sysmgt.guis.ports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.ibm.sysmgt.guis.guitools.CimDataHelper;
import com.ibm.sysmgt.guis.guitools.Loader;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTable;

import org.junit.Test;

public class PortsTest {

	private Loader loader(String data) throws Exception {
		File file = File.createTempFile("ports", ".properties");
		// Deleted when the JVM exits, so runs leave no data files behind.
		file.deleteOnExit();
		Files.writeString(file.toPath(), data);
		return new Loader(new CimDataHelper(file.getPath()));
	}

	private Ports open(String data) throws Exception {
		Loader gl = loader(data);
		Ports ports = new Ports();
		ports.createGUI(gl);
		ports.loadData(gl);
		return ports;
	}

	private JTable table(Ports ports) {
		// Child 0 is the loading panel, added first; child 1 is the ports panel.
		JScrollPane pane = (JScrollPane) ((JPanel) ports.getComponent(1)).getComponent(0);
		return (JTable) pane.getViewport().getView();
	}

	private void assertRow(JTable table, int row, String... cells) {
		// Checking the column count first means each row assertion also proves whether the Powered
		// on column exists.
		assertEquals(cells.length, table.getColumnCount());
		for (int column = 0; column < cells.length; column++) {
			assertEquals(cells[column], table.getValueAt(row, column));
		}
	}

	@Test
	public void openShowsTitleAndLoadingMessage() throws Exception {
		Loader gl = loader("");
		Ports ports = new Ports();
		assertEquals("Ports", ports.getGuiTitle(gl));
		ports.createGUI(gl);
		assertTrue(ports.dummy.isVisible());
		assertEquals("Loading data... please wait", ((JLabel) ports.dummy.getComponent(0)).getText());
	}

	@Test
	public void loadShowsKeptPortsByTheRules() throws Exception {
		Ports ports = open(
				// both designators: the external one wins; a repeated description is dropped
				"IBMPSG_Port.0.ExternalReferenceDesignator=Serial A\n"
				+ "IBMPSG_Port.0.InternalReferenceDesignator=J1\n"
				+ "IBMPSG_Port.0.ConnectorType={2, 5}\n"
				+ "IBMPSG_Port.0.PortType=9\n"
				// blank external: the internal one; code 0 skipped, others joined; type 0 blank
				+ "IBMPSG_Port.1.ExternalReferenceDesignator=<empty>\n"
				+ "IBMPSG_Port.1.InternalReferenceDesignator=J2\n"
				+ "IBMPSG_Port.1.ConnectorType={0, 2, 3}\n"
				+ "IBMPSG_Port.1.PortType=0\n"
				+ "IBMPSG_Port.1.PoweredOn=Yes\n"
				// no usable designator: dropped
				+ "IBMPSG_Port.2.ExternalReferenceDesignator= \n"
				+ "IBMPSG_Port.2.InternalReferenceDesignator=<EMPTY>\n"
				// unmapped codes skipped and blank; "<empty>" PoweredOn blank
				+ "IBMPSG_Port.3.ExternalReferenceDesignator=USB 1\n"
				+ "IBMPSG_Port.3.InternalReferenceDesignator=\n"
				+ "IBMPSG_Port.3.ConnectorType={99, 3}\n"
				+ "IBMPSG_Port.3.PortType=77\n"
				+ "IBMPSG_Port.3.PoweredOn=<empty>\n"
				+ "IBMPSG_Port.ConnectorType.2=DB-9 pin male\n"
				+ "IBMPSG_Port.ConnectorType.3=USB\n"
				+ "IBMPSG_Port.ConnectorType.5=DB-9 pin male\n"
				+ "IBMPSG_Port.PortType.0=Unknown\n"
				+ "IBMPSG_Port.PortType.9=Serial Port\n");
		JTable table = table(ports);
		assertFalse(ports.dummy.isVisible());
		// Four ports go in; port 2 is dropped because its external designator is blank and its
		// internal one is "<EMPTY>", leaving three rows.
		assertEquals(3, table.getRowCount());
		assertEquals("Port name", table.getColumnName(0));
		assertEquals("Powered on", table.getColumnName(3));
		assertRow(table, 0, "Serial A", "DB-9 pin male", "Serial Port", "");
		assertRow(table, 1, "J2", "DB-9 pin male, USB", "", "Yes");
		assertRow(table, 2, "USB 1", "USB", "", "");
	}

	@Test
	public void loadWithoutValueMapsShowsCodesAndNoPoweredOnColumn() throws Exception {
		Ports ports = open("IBMPSG_Port.0.ExternalReferenceDesignator=COM 1\n"
				+ "IBMPSG_Port.0.InternalReferenceDesignator=J1\n"
				+ "IBMPSG_Port.0.ConnectorType={12, 0}\n"
				+ "IBMPSG_Port.0.PortType=9\n");
		JTable table = table(ports);
		assertEquals(1, table.getRowCount());
		// With no value-map keys in the file, codes show as their raw text: {12, 0} loses the 0
		// and shows "12", and since no port reports PoweredOn only three columns remain.
		assertRow(table, 0, "COM 1", "12", "9");
	}

	@Test
	public void cleanUpLetsGoOfTheContents() throws Exception {
		Ports ports = open("");
		ports.CleanUp();
		// Ports ends with no children at all, the loading panel included.
		assertEquals(0, ports.getComponentCount());
	}
}
