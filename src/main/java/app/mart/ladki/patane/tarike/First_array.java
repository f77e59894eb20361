/*
 * Holds one entry's id, title and files string through plain getters and setters, plus a static
 * list shared by every caller.
 */
package app.mart.ladki.patane.tarike;

import java.util.ArrayList;

/**
 * One titled entry. FirstListAdapter shows getfileTitle as the row text.
 */
public class First_array {
	
/**
 * setArr stores the given list reference itself, so later changes to that list show through
 * getArr.
 */
static ArrayList<First_array> arr;
	
	int fileId;
	String fileTitle;
	String files;
	public static ArrayList<First_array> getArr() {
		return arr;
	}
	public static void setArr(ArrayList<First_array> arr) {
		First_array.arr = arr;
	}
	public int getfileId() {
		return fileId;
	}
	public void setfileId(int fileId) {
		this.fileId = fileId;
	}
	public String getfileTitle() {
		return fileTitle;
	}
	public void setfileTitle(String fileTitle) {
		this.fileTitle = fileTitle;
	}
	public String getfiles() {
		return files;
	}
	public void setfiles(String files) {
		this.files = files;
	}
	
}
