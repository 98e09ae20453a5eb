/*
 * Event object pairing an integer type code with the Employee it concerns; both fields are public
 * and can be reassigned.
 */
package cn.gallevio.lsk.organization.event;

import cn.gallevio.lsk.organization.model.Employee;

public class EmployeeEvent {
    public int type;
    public Employee employee;

    public EmployeeEvent(int type, Employee employee) {
        this.type = type;
        this.employee = employee;
    }
}
